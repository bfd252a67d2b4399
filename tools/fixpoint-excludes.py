#!/usr/bin/env python3
"""Adds to build-excludes.txt every file of src/main/java that tools/quick-compile.sh reports an error
in, and repeats until the rest compiles. With --try, first takes every listed file back in, so that
the list shrinks to what still does not compile (files named in the README stay out). Needs target/
prepared by one `mvn compile`."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
EXC = 'build-excludes.txt'
KEEP = re.compile(r'R\$\w+\.java$|\.2\.kt$')

def read():
    lines = open(EXC, encoding='utf-8').read().splitlines()
    return [l for l in lines if l.startswith('#')], {l.strip() for l in lines if l.strip() and not l.startswith('#')}

def write(head, paths):
    with open(EXC, 'w', encoding='utf-8') as f:
        f.write('\n'.join(head + sorted(paths)) + '\n')

head, paths = read()
permanent = set()
if os.path.exists('README.md'):
    permanent = set(re.findall(r'`([\w/$.]+\.(?:java|kt))`', open('README.md', encoding='utf-8').read()))
if '--try' in sys.argv:
    paths = {p for p in paths if KEEP.search(p) or p in permanent}
    write(head, paths)
for rnd in range(1, 60):
    r = subprocess.run(['bash', 'tools/quick-compile.sh'], capture_output=True, text=True)
    if r.returncode == 0:
        print(f'round {rnd}: compiles; {len(paths)} files excluded'); break
    bad = set()
    for m in re.finditer(r'target/src-main/(\S+?\.(?:kt|java))[:(]', r.stdout):
        p = m.group(1)
        if os.path.exists(os.path.join('src/main/java', p)) and not os.path.exists(os.path.join('stubs/android', p)):
            bad.add(p)
        else:
            print('error outside src/main/java:', p)
    if not bad - paths:
        print(r.stdout[-4000:]); sys.exit('errors that no exclusion removes')
    paths |= bad
    write(head, paths)
    print(f'round {rnd}: +{len(bad)} excluded, {len(paths)} in all', flush=True)
